package unnamed;

final class EmptyPayloadStream extends LazyBytes {
    EmptyPayloadStream(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.encode("");
    }
}
