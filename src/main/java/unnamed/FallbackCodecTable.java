package unnamed;

final class FallbackCodecTable {
    static final ByteCodec[] codecs = {
        new EmptyPayloadCodec(ByteCodec.fromString(""))
    };
}
