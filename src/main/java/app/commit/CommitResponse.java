package app.commit;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

public final class CommitResponse extends GeneratedMessageLite<CommitResponse, CommitResponse.Builder> implements MessageLiteOrBuilder {
    public static final int COMMIT_TIME_FIELD_NUMBER = 2;
    private static final CommitResponse DEFAULT_INSTANCE = new CommitResponse();
    private static volatile Parser<CommitResponse> PARSER;
    public static final int WRITE_RESULTS_FIELD_NUMBER = 1;
    private Timestamp commitTime_;
    private Internal.ProtobufList<WriteResult> writeResults_ = GeneratedMessageLite.emptyProtobufList();

    public static final class Builder extends GeneratedMessageLite.Builder<CommitResponse, Builder> implements MessageLiteOrBuilder {
        private Builder() {
            super(CommitResponse.getDefaultInstance());
        }
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(CommitResponse.class, DEFAULT_INSTANCE);
    }

    public static CommitResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CommitResponse defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public Timestamp getCommitTime() {
        Timestamp commitTime = this.commitTime_;
        return commitTime == null ? Timestamp.getDefaultInstance() : commitTime;
    }

    public WriteResult getWriteResults(int index) {
        return this.writeResults_.get(index);
    }

    public int getWriteResultsCount() {
        return this.writeResults_.size();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                // memoized isInitialized: always initialized
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // field layout: repeated writeResults_ (1), message commitTime_ (2)
                Object[] objects = {"writeResults_", WriteResult.class, "commitTime_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\u0001\0\u0001\u001b\u0002\t", objects);
            }
            case 3:
                return new CommitResponse();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                Parser<CommitResponse> parser = PARSER;
                if (parser == null) {
                    synchronized (CommitResponse.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
}
