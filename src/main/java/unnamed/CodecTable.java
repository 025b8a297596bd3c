package unnamed;

final class CodecTable {
    static final ByteCodec[] codecs = {
        new PrimaryPayloadCodec(ByteCodec.fromString(""))
    };
}
