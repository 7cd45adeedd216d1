/*
 * Reads type, file offset, virtual address and memory size from one 32-bit ELF program header
 * entry.
 */
package app.elf;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ElfProgramHeader32 extends ElfProgramHeaderBase {
    public ElfProgramHeader32(ElfReader reader, ElfHeaderBase header, long index) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.order(header.bigEndian ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        // For example, phoff 52 with phentsize 32 and index 2 gives 52 + 64 = 116.
        long entryOffset = header.phoff + index * header.phentsize;

        this.type = reader.readWord(buffer, entryOffset);
        this.offset = reader.readWord(buffer, entryOffset + 4);
        this.vaddr = reader.readWord(buffer, entryOffset + 8);
        // memsz sits at byte 20 of the entry; the fields between vaddr and memsz are skipped.
        this.memsz = reader.readWord(buffer, entryOffset + 20);
    }
}
