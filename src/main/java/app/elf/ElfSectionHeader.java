/*
 * Width-independent base that keeps only the info field of a section header.
 */
package app.elf;

public abstract class ElfSectionHeader {
    public long info;
}
