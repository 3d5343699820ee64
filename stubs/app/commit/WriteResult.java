// Stand-in for app.commit.WriteResult (Firestore v1 WriteResult message), compile-level only.
package app.commit;

public class WriteResult {
}
