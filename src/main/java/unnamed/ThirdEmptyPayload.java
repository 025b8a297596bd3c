package unnamed;

final class ThirdEmptyPayload extends LazyBytes {
  ThirdEmptyPayload(byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return ByteCodec.encode("");
  }
}
