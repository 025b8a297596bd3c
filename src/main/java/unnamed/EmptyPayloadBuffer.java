package unnamed;

final class EmptyPayloadBuffer extends LazyBytes {
    EmptyPayloadBuffer(byte[] bytes) {
        super(bytes);
    }

    @Override
    protected byte[] createBytes() {
        return ByteCodec.encode("");
    }
}
