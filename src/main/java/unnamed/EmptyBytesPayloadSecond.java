package unnamed;

final class EmptyBytesPayloadSecond extends LazyBytes {

    // Forward the bytes to the parent class
    EmptyBytesPayloadSecond(final byte[] bytes) {
        super(bytes);
    }

    // Return the bytes decoded from an empty string
    @Override
    protected byte[] createBytes() {
        return ByteCodec.decode("");
    }
}
