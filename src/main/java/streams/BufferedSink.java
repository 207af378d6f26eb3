/*
 * Extends Sink and WritableByteChannel with typed writes for byte arrays, ByteStrings, UTF-8 text,
 * integers and decimal or hexadecimal longs; each returns a BufferedSink, so calls can be chained.
 */
package streams;

import java.nio.channels.WritableByteChannel;
import okio.ByteString;

public interface BufferedSink extends Sink, WritableByteChannel {

  Buffer buffer();

  BufferedSink write(byte[] source);

  BufferedSink write(byte[] source, int offset, int byteCount);

  BufferedSink write(ByteString byteString);

  BufferedSink writeUtf8(String string);

  BufferedSink writeByte(int b);

  BufferedSink writeShort(int s);

  BufferedSink writeInt(int i);

  BufferedSink writeHexadecimalLong(long v);

  BufferedSink writeDecimalLong(long v);

  @Override
  void flush();
}
