package unnamed;

final class ReaderTableE {

  static final ByteCodec[] readers = {
    new ByteReaderG(ByteCodec.decode("")),
    new ByteReaderH(ByteCodec.decode("")),
  };
}
