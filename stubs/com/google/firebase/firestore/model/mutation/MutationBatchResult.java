// Stand-in for Firestore's MutationBatchResult, used only as a type (compile-level).
package com.google.firebase.firestore.model.mutation;

public class MutationBatchResult {
}
