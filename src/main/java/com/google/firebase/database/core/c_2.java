/*
 * Callable that binds one target to one argument and defers a single piece of work until call
 * runs. The constructor overload sets kind, so the argument types alone decide the branch. Kinds 0
 * to 5 pass target and argument to a static method on the target's class, kinds 6 to 8 serialize
 * the argument to bytes with the serializer, and kind 9 calls c on the handler. The fields are
 * typed Object, so call casts them back to the types the matching overload accepted.
 */
package com.google.firebase.database.core;

import android.content.Intent;

import com.google.firebase.database.core.view.QuerySpec;
import com.google.firebase.firestore.core.FirestoreClient;
import com.google.firebase.firestore.core.Query;
import com.google.firebase.firestore.model.DocumentKey;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import serialization.DataEntry;
import serialization.DataItem;
import serialization.DataRecord;
import serialization.Encoding;
import serialization.Serializer;

import io.sentry.android.core.o_2;
import io.sentry.clientreport.b_2;

import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.concurrent.Callable;

public final class c_2 implements Callable {
    /**
     * Selects the branch in call and is fixed by the constructor; its numbers do not follow the
     * order in which the constructors are declared.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Declared first but given kind 3, which hands the context and intent to
     * FcmBroadcastProcessor.a.
     */
    public c_2(android.content.Context context, Intent intent) {
        this.kind = 3;
        this.target = context;
        this.argument = intent;
    }

    /**
     * Kind 0 sends the sync tree and query spec to SyncTree.a.
     */
    public c_2(SyncTree syncTree, QuerySpec querySpec) {
        this.kind = 0;
        this.target = syncTree;
        this.argument = querySpec;
    }

    /**
     * Kinds 1 and 2 share the Firestore client target and differ only by argument type: a Query
     * selects FirestoreClient.o, a DocumentKey selects FirestoreClient.s.
     */
    public c_2(FirestoreClient firestoreClient, Query query) {
        this.kind = 1;
        this.target = firestoreClient;
        this.argument = query;
    }

    public c_2(FirestoreClient firestoreClient, DocumentKey documentKey) {
        this.kind = 2;
        this.target = firestoreClient;
        this.argument = documentKey;
    }

    /**
     * Kind 4 passes the remote config and its settings to FirebaseRemoteConfig.b, and kind 5
     * passes the cache client and container to ConfigCacheClient.a.
     */
    public c_2(FirebaseRemoteConfig firebaseRemoteConfig, FirebaseRemoteConfigSettings firebaseRemoteConfigSettings) {
        this.kind = 4;
        this.target = firebaseRemoteConfig;
        this.argument = firebaseRemoteConfigSettings;
    }

    public c_2(ConfigCacheClient configCacheClient, ConfigContainer configContainer) {
        this.kind = 5;
        this.target = configCacheClient;
        this.argument = configContainer;
    }

    /**
     * Kinds 6 to 8 share the serializer target. The record, entry or report overload fixes the
     * branch, and all three branches perform the same serialization on a different argument type.
     */
    public c_2(Serializer serializer, DataRecord record) {
        this.kind = 7;
        this.target = serializer;
        this.argument = record;
    }

    public c_2(Serializer serializer, DataEntry entry) {
        this.kind = 8;
        this.target = serializer;
        this.argument = entry;
    }

    public c_2(Serializer serializer, b_2 report) {
        this.kind = 6;
        this.target = serializer;
        this.argument = report;
    }

    /**
     * Kind 9 has no case label of its own and is reached through default.
     */
    public c_2(o_2 handler, DataItem item) {
        this.kind = 9;
        this.target = handler;
        this.argument = item;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws IOException {
        // Each case returns directly, so no branch falls through into the next.
        switch (this.kind) {
            case 0:
                return SyncTree.a((SyncTree) this.target, (QuerySpec) this.argument);
            case 1:
                return FirestoreClient.o((FirestoreClient) this.target, (Query) this.argument);
            case 2:
                return FirestoreClient.s((FirestoreClient) this.target, (DocumentKey) this.argument);
            case 3:
                return FcmBroadcastProcessor.a((android.content.Context) this.target, (Intent) this.argument);
            case 4:
                return FirebaseRemoteConfig.b((FirebaseRemoteConfig) this.target, (FirebaseRemoteConfigSettings) this.argument);
            case 5:
                return ConfigCacheClient.a((ConfigCacheClient) this.target, (ConfigContainer) this.argument);
            // Kind 6 serializes the report through a buffered writer in Encoding.CHARSET into an
            // in-memory stream, whose bytes become the result. An IOException from serialize
            // propagates out of call, which is why call declares it.
            case 6: {
                Serializer serializer = (Serializer) this.target;
                b_2 report = (b_2) this.argument;
                try (ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Writer writer = new BufferedWriter(new OutputStreamWriter(stream, Encoding.CHARSET))) {
                    serializer.serialize(report, writer);
                    return stream.toByteArray();
                }
            }
            // Kind 7 takes the same steps for a DataRecord.
            case 7: {
                Serializer serializer = (Serializer) this.target;
                DataRecord record = (DataRecord) this.argument;
                try (ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Writer writer = new BufferedWriter(new OutputStreamWriter(stream, Encoding.CHARSET))) {
                    serializer.serialize(record, writer);
                    return stream.toByteArray();
                }
            }
            // Kind 8 takes the same steps for a DataEntry.
            case 8: {
                Serializer serializer = (Serializer) this.target;
                DataEntry entry = (DataEntry) this.argument;
                try (ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        Writer writer = new BufferedWriter(new OutputStreamWriter(stream, Encoding.CHARSET))) {
                    serializer.serialize(entry, writer);
                    return stream.toByteArray();
                }
            }
            default:
                // Any kind outside 0 to 8 lands here; the item is passed to c with false as its
                // second argument.
                return ((o_2) this.target).c((DataItem) this.argument, false);
        }
    }
}
