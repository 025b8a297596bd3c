package unnamed;

final class ReaderTableB {

  static final ByteCodec[] readers = {
    new BlobReaderB(ByteCodec.decode("")),
    new BlobReaderC(ByteCodec.decode("")),
  };
}
