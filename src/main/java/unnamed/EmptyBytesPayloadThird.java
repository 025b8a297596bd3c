package unnamed;

final class EmptyBytesPayloadThird extends LazyBytes {

    // Forward the bytes to the parent class
    EmptyBytesPayloadThird(final byte[] bytes) {
        super(bytes);
    }

    // Return the bytes decoded from an empty string
    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
