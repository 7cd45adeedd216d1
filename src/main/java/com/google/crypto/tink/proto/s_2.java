package com.google.crypto.tink.proto;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.CodedInputStream;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class s_2 extends GeneratedMessageLite<s_2, s_2.b_2> {
    private static final s_2 DEFAULT_INSTANCE = new s_2();
    private static volatile Parser<s_2> PARSER;

    // Builder for this message
    public static final class b_2 extends Builder<s_2, b_2> {
        private b_2() {
            super(s_2.DEFAULT_INSTANCE);
        }
    }

    private s_2() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(s_2.class, DEFAULT_INSTANCE);
    }

    public static s_2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static b_2 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static b_2 newBuilder(s_2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static s_2 parseDelimitedFrom(InputStream input) throws IOException {
        return (s_2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static s_2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (s_2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static s_2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (s_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static s_2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (s_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static s_2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (s_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static s_2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (s_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static s_2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (s_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static s_2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (s_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static s_2 parseFrom(InputStream input) throws IOException {
        return (s_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static s_2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (s_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static s_2 parseFrom(CodedInputStream input) throws IOException {
        return (s_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static s_2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (s_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<s_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new s_2();
            case NEW_BUILDER:
                return new b_2();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<s_2> parser = PARSER;
                if (parser == null) {
                    synchronized (s_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
