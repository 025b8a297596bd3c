package unnamed;

final class BlobReaderA extends LazyBytes {

  BlobReaderA(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return ByteCodec.decode("");
  }
}
