/*
 * Defines an immutable protobuf-lite message holding an integer version and a byte-string key
 * value, plus a builder that edits a private copy before handing it out. Reads go through the
 * getters. Writes go only through the builder, whose setters call copyOnWrite and then the private
 * mutators T, U, V and W on its instance. Every static parse method hands the shared default
 * instance to GeneratedMessageLite as the prototype. The runtime calls dynamicMethod to create
 * instances, builders, schema info and the cached parser.
 */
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

public final class n_2 extends GeneratedMessageLite<n_2, n_2.b_2> {
    private static final n_2 DEFAULT_INSTANCE;
    /**
     * Wire tag numbers are 1 for version and 3 for key value; changing either makes data already
     * serialized decode into the wrong field.
     */
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    /**
     * Volatile so the double-checked locking in GET_PARSER publishes a fully built parser to other
     * threads.
     */
    private static volatile Parser<n_2> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starting at ByteString.EMPTY rather than null means getKeyValue never returns null, even on
     * an unset or default message.
     */
    private ByteString keyValue_ = ByteString.EMPTY;
    private int version_;

    // Builder for this message
    public static final class b_2 extends Builder<n_2, b_2> {
        private b_2() {
            super(n_2.DEFAULT_INSTANCE);
        }

        public b_2 clearKeyValue() {
            // Copies the instance first if it may be shared with a message already built, so later
            // edits never change that earlier message.
            copyOnWrite();
            ((n_2) this.instance).T();
            return this;
        }

        public b_2 clearVersion() {
            copyOnWrite();
            ((n_2) this.instance).U();
            return this;
        }

        public ByteString getKeyValue() {
            return ((n_2) this.instance).getKeyValue();
        }

        public int getVersion() {
            return ((n_2) this.instance).getVersion();
        }

        public b_2 setKeyValue(ByteString value) {
            copyOnWrite();
            ((n_2) this.instance).V(value);
            return this;
        }

        public b_2 setVersion(int value) {
            copyOnWrite();
            ((n_2) this.instance).W(value);
            return this;
        }
    }

    private n_2() {
    }

    static {
        // The default must exist and be registered before any builder or parse call, since every
        // one of them uses DEFAULT_INSTANCE as its template.
        n_2 defaultInstance = new n_2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(n_2.class, defaultInstance);
    }

    // Resets the key value to its default
    private void T() {
        // The default instance's key value is never changed, so this resets the field to
        // ByteString.EMPTY.
        this.keyValue_ = getDefaultInstance().getKeyValue();
    }

    // Resets the version to 0
    private void U() {
        this.version_ = 0;
    }

    // Sets the key value; null is rejected
    private void V(ByteString value) {
        // Throws NullPointerException on null before the assignment, keeping keyValue_ non-null.
        value.getClass();
        this.keyValue_ = value;
    }

    // Sets the version
    private void W(int value) {
        this.version_ = value;
    }

    public static n_2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static b_2 newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * The new builder starts from the prototype's field values instead of the defaults.
     */
    public static b_2 newBuilder(n_2 prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read one after another from one stream.
     */
    public static n_2 parseDelimitedFrom(InputStream input) throws IOException {
        return (n_2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static n_2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (n_2) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static n_2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return (n_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static n_2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (n_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static n_2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (n_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static n_2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (n_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static n_2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (n_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static n_2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (n_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static n_2 parseFrom(InputStream input) throws IOException {
        return (n_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static n_2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (n_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static n_2 parseFrom(CodedInputStream input) throws IOException {
        return (n_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static n_2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (n_2) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Parser<n_2> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public ByteString getKeyValue() {
        return this.keyValue_;
    }

    public int getVersion() {
        return this.version_;
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new n_2();
            case NEW_BUILDER:
                return new b_2();
            case BUILD_MESSAGE_INFO:
                // The names must match the field declarations exactly, because the runtime locates
                // the fields by these strings.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"version_", "keyValue_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Reads the volatile once into a local and takes the lock only while it is null.
                // Checking again inside the lock makes sure that only one parser is ever stored.
                Parser<n_2> parser = PARSER;
                if (parser == null) {
                    synchronized (n_2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A constant 1 means initialization checks on this message always pass.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                // Nothing is memoized, because the answer above never changes.
                return null;
            default:
                // Any other request kind is rejected rather than ignored.
                throw new UnsupportedOperationException();
        }
    }
}
