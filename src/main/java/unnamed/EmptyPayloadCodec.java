package unnamed;

final class EmptyPayloadCodec extends LazyBytes {
    EmptyPayloadCodec(byte[] bytes) {
        super(bytes);
    }
    @Override
    protected byte[] createBytes() {
        return ByteCodec.fromString("");
    }
}
