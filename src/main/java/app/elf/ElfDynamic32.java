/*
 * Reads one 32-bit ELF dynamic entry of 8 bytes: a 4-byte tag followed by a 4-byte value, in the
 * byte order given by the header.
 */
package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfDynamic32 extends ElfDynamicBase {
    public ElfDynamic32(ElfReader reader, ElfHeaderBase header, long offset, int index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // With index 3 the entry starts at offset + 24, so the tag is read there and the value at
        // offset + 28.
        long entryOffset = offset + (index * 8);

        this.tag = reader.readWord(buffer, entryOffset);
        this.val = reader.readWord(buffer, entryOffset + 4);
    }
}
