/*
 * Reads one 64-bit ELF dynamic entry of 16 bytes: an 8-byte tag followed by an 8-byte value, in
 * the header's byte order.
 */
package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfDynamic64 extends ElfDynamicBase {
    public ElfDynamic64(ElfReader reader, ElfHeaderBase header, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With index 3 the entry starts at offset + 48, so the tag is read there and the value at
        // offset + 56.
        long entryOffset = offset + (index * 16);

        this.tag = reader.readXword(buffer, entryOffset);
        this.val = reader.readXword(buffer, entryOffset + 8);
    }
}
