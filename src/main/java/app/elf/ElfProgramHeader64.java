/*
 * Reads type, file offset, virtual address and memory size from one 64-bit ELF program header
 * entry.
 */
package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfProgramHeader64 extends ElfProgramHeaderBase {
    public ElfProgramHeader64(ElfReader reader, ElfHeaderBase header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long entryOffset = header.phoff + index * header.phentsize;

        // Type stays a 4-byte word; the offset starts at byte 8 because a 4-byte flags field
        // follows the type.
        this.type = reader.readWord(buffer, entryOffset);
        this.offset = reader.readXword(buffer, entryOffset + 8);
        this.vaddr = reader.readXword(buffer, entryOffset + 16);
        this.memsz = reader.readXword(buffer, entryOffset + 40);
    }
}
