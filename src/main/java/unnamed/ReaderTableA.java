package unnamed;

final class ReaderTableA {

  static final ByteCodec[] readers = {
    new ByteReaderA(ByteCodec.decode("")),
    new ByteReaderB(ByteCodec.decode("")),
  };
}
