package unnamed;

final class AltEmptyPayload extends LazyBytes {
  AltEmptyPayload(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return ByteCodec.encode("");
  }
}
