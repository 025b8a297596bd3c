package unnamed;

final class EmptyPayloadCodecB extends LazyBytes {
    EmptyPayloadCodecB(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] createBytes() {
        return ByteCodec.fromString("");
    }
}
