/*
 * Computes a 128-bit digest of a string and returns it as 32 lowercase hex characters. getHash
 * turns the string into bytes, pads them to 56 mod 64 bytes, and packs them into little-endian
 * 32-bit words followed by a two-word length field. processHash then works through the words 16 at
 * a time. For each block it runs two 64-step lines from the same four starting values, each
 * applying the four bitwise functions in a different order, and folds both results back into the
 * four fields. The fields carry state from one block to the next, so initMdBuffer must run before
 * processHash, and getHash calls it on every hash.
 */
package ru.taltenia.encoder.hashes;

import java.util.ArrayList;
import java.util.List;

import ru.taltenia.encoder.utils.ArrayUtils;

/**
 * RIPEMD-128 checksum algorithm.
 * <p>
 * Note: Step and word position values can be found in specifications.
 *
 * @see ArrayUtils
 */
class RIPEMD_128 {

    /**
     * Running state between blocks: processHash reads these at the start of each block, overwrites
     * them at its end and returns them. They belong to the instance, so two getHash calls
     * overlapping on one object would share them.
     */
    private int bufferA;
    private int bufferB;
    private int bufferC;
    private int bufferD;


    /**
     * Method for Hashing
     *
     * @param input - input text
     * @return - hashed text
     */
    public String getHash(String input) {
        // getBytes() without a charset uses the platform default encoding, so non-ASCII text can
        // give different bytes, and so a different digest, on different systems.
        byte[] bytes = input.getBytes();

        List<Integer> messageData = this.appendPaddingBits(bytes);
        // The bit count is an int product, e.g. "abc" gives 3 * 8 = 24; it wraps once the input
        // reaches 2^28 bytes.
        messageData = this.appendLength(messageData, bytes.length * 8);
        int[] fBlockArray = ArrayUtils.convertListToArray(messageData);

        // Must precede processHash, which starts from the fields and adds into them; without the
        // reset a second call would continue from the previous digest.
        this.initMdBuffer();
        fBlockArray = this.processHash(fBlockArray);
        return this.getOutput(fBlockArray);
    }

    /**
     * Appending padding bits
     *
     * @param origBytes - input bytes
     * @return - padded bytes
     */
    private List<Integer> appendPaddingBits(byte[] origBytes) {

        // List with bytes to perform 8bit operations
        List<Integer> bytes = new ArrayList<>();

        // Java bytes are signed, so masking keeps values in 0..255, e.g. (byte) 0xE9 is -23 but
        // stored as 233; unmasked, the shifts in appendLength would sign-extend and overwrite
        // higher bytes.
        for (byte origByte : origBytes)
            bytes.add(origByte & 0xff);

        // Adding 10000000 at the end
        bytes.add(0x80);

        // Adding zeros to make length module 512 equal to 448 (0x38)
        // Padding bits + length bits = 512
        while (bytes.size() % 64 != 56)
            bytes.add(0x00);

        // Size examples: empty input gives 1 + 55 = 56 bytes; 56 input bytes give 57, padded to
        // 120.
        return bytes;
    }

    /**
     * Packs the padded bytes into little-endian words and appends the 64 bit length field
     *
     * @param paddedBytes List of bytes
     * @param length      initial array length
     * @return - array with length bits
     */
    private List<Integer> appendLength(List<Integer> paddedBytes, int length) {
        List<Integer> format = new ArrayList<>();

        // The padded size is 56 mod 64, hence a multiple of 4, so i + 3 stays in range; the first
        // byte lands in the lowest bits, e.g. 0x61, 0x62, 0x63, 0x80 pack to 0x80636261.
        for (int i = 0; i < paddedBytes.size(); i += 4) {
            // Sum bytes by buffer offset
            format.add(paddedBytes.get(i)
                    | (paddedBytes.get(i + 1) << 8)
                    | (paddedBytes.get(i + 2) << 16)
                    | (paddedBytes.get(i + 3) << 24));
        }

        // Adding length bits at the end
        format.add(length);

        // Next 32 bits are zeros when end of array is not exceeded 2^32
        format.add(0x00000000);

        // 56 mod 64 bytes is 14 mod 16 words, so the two length words always complete a 16-word
        // block; empty input yields exactly 16 words, 56 bytes yield 32.
        return format;
    }

    /**
     * Initialize MD buffer
     */
    private void initMdBuffer() {
        // Fixed starting values, written anew for each hash.
        this.bufferA = 0x67452301;
        this.bufferB = 0xefcdab89;
        this.bufferC = 0x98badcfe;
        this.bufferD = 0x10325476;
    }

    /**
     * Hashing array using RIPEMD-128 algorithm.
     *
     * @param fBlockArray - finished array
     * @return - hashed array
     */
    private int[] processHash(int[] fBlockArray) {
        // Buffers
        int A;
        int B;
        int C;
        int D;

        // Left line state (rounds 1-4)
        int a1, b1, c1, d1;

        // Right line state (rounds 5-8)
        int a2, b2, c2, d2;

        // Processing message in 16 word blocks
        int[] curBlock = new int[16];
        // Despite the name, this is the word count; the loop divides it by 16 to get the number of
        // blocks.
        int blocksCount = fBlockArray.length;

        for (int i = 0; i < blocksCount / 16; ++i) {
            // The block is copied so that both lines index the same 16 words by position.
            System.arraycopy(fBlockArray, i * 16, curBlock, 0, 16);

            // Copy buffers into other ones
            A = this.bufferA;
            // These snapshots stay untouched during the block, because the right line starts again
            // from them after the left line is done.
            B = this.bufferB;
            C = this.bufferC;
            D = this.bufferD;

            // Left line: rounds 1-4 in sequence
            a1 = this.roundOne(A, B, C, D, curBlock[0], 11);
            // Each step replaces one variable in the order a, d, c, b, with the others shifted one
            // argument position, so every value is updated four times per 16 steps; the first four
            // steps read the snapshot values because a1..d1 are not set yet.
            d1 = this.roundOne(D, a1, B, C, curBlock[1], 14);
            c1 = this.roundOne(C, d1, a1, B, curBlock[2], 15);
            b1 = this.roundOne(B, c1, d1, a1, curBlock[3], 12);
            a1 = this.roundOne(a1, b1, c1, d1, curBlock[4], 5);
            d1 = this.roundOne(d1, a1, b1, c1, curBlock[5], 8);
            c1 = this.roundOne(c1, d1, a1, b1, curBlock[6], 7);
            b1 = this.roundOne(b1, c1, d1, a1, curBlock[7], 9);
            a1 = this.roundOne(a1, b1, c1, d1, curBlock[8], 11);
            d1 = this.roundOne(d1, a1, b1, c1, curBlock[9], 13);
            c1 = this.roundOne(c1, d1, a1, b1, curBlock[10], 14);
            b1 = this.roundOne(b1, c1, d1, a1, curBlock[11], 15);
            a1 = this.roundOne(a1, b1, c1, d1, curBlock[12], 6);
            d1 = this.roundOne(d1, a1, b1, c1, curBlock[13], 7);
            c1 = this.roundOne(c1, d1, a1, b1, curBlock[14], 9);
            b1 = this.roundOne(b1, c1, d1, a1, curBlock[15], 8);

            // From here the same rotation repeats, but the message words are taken in a permuted
            // order and roundTwo adds a constant, so each of the 16 words is used once per group.
            a1 = this.roundTwo(a1, b1, c1, d1, curBlock[7], 7);
            d1 = this.roundTwo(d1, a1, b1, c1, curBlock[4], 6);
            c1 = this.roundTwo(c1, d1, a1, b1, curBlock[13], 8);
            b1 = this.roundTwo(b1, c1, d1, a1, curBlock[1], 13);
            a1 = this.roundTwo(a1, b1, c1, d1, curBlock[10], 11);
            d1 = this.roundTwo(d1, a1, b1, c1, curBlock[6], 9);
            c1 = this.roundTwo(c1, d1, a1, b1, curBlock[15], 7);
            b1 = this.roundTwo(b1, c1, d1, a1, curBlock[3], 15);
            a1 = this.roundTwo(a1, b1, c1, d1, curBlock[12], 7);
            d1 = this.roundTwo(d1, a1, b1, c1, curBlock[0], 12);
            c1 = this.roundTwo(c1, d1, a1, b1, curBlock[9], 15);
            b1 = this.roundTwo(b1, c1, d1, a1, curBlock[5], 9);
            a1 = this.roundTwo(a1, b1, c1, d1, curBlock[2], 11);
            d1 = this.roundTwo(d1, a1, b1, c1, curBlock[14], 7);
            c1 = this.roundTwo(c1, d1, a1, b1, curBlock[11], 13);
            b1 = this.roundTwo(b1, c1, d1, a1, curBlock[8], 12);

            a1 = this.roundThree(a1, b1, c1, d1, curBlock[3], 11);
            d1 = this.roundThree(d1, a1, b1, c1, curBlock[10], 13);
            c1 = this.roundThree(c1, d1, a1, b1, curBlock[14], 6);
            b1 = this.roundThree(b1, c1, d1, a1, curBlock[4], 7);
            a1 = this.roundThree(a1, b1, c1, d1, curBlock[9], 14);
            d1 = this.roundThree(d1, a1, b1, c1, curBlock[15], 9);
            c1 = this.roundThree(c1, d1, a1, b1, curBlock[8], 13);
            b1 = this.roundThree(b1, c1, d1, a1, curBlock[1], 15);
            a1 = this.roundThree(a1, b1, c1, d1, curBlock[2], 14);
            d1 = this.roundThree(d1, a1, b1, c1, curBlock[7], 8);
            c1 = this.roundThree(c1, d1, a1, b1, curBlock[0], 13);
            b1 = this.roundThree(b1, c1, d1, a1, curBlock[6], 6);
            a1 = this.roundThree(a1, b1, c1, d1, curBlock[13], 5);
            d1 = this.roundThree(d1, a1, b1, c1, curBlock[11], 12);
            c1 = this.roundThree(c1, d1, a1, b1, curBlock[5], 7);
            b1 = this.roundThree(b1, c1, d1, a1, curBlock[12], 5);

            a1 = this.roundFour(a1, b1, c1, d1, curBlock[1], 11);
            d1 = this.roundFour(d1, a1, b1, c1, curBlock[9], 12);
            c1 = this.roundFour(c1, d1, a1, b1, curBlock[11], 14);
            b1 = this.roundFour(b1, c1, d1, a1, curBlock[10], 15);
            a1 = this.roundFour(a1, b1, c1, d1, curBlock[0], 14);
            d1 = this.roundFour(d1, a1, b1, c1, curBlock[8], 15);
            c1 = this.roundFour(c1, d1, a1, b1, curBlock[12], 9);
            b1 = this.roundFour(b1, c1, d1, a1, curBlock[4], 8);
            a1 = this.roundFour(a1, b1, c1, d1, curBlock[13], 9);
            d1 = this.roundFour(d1, a1, b1, c1, curBlock[3], 14);
            c1 = this.roundFour(c1, d1, a1, b1, curBlock[7], 5);
            b1 = this.roundFour(b1, c1, d1, a1, curBlock[15], 6);
            a1 = this.roundFour(a1, b1, c1, d1, curBlock[14], 8);
            d1 = this.roundFour(d1, a1, b1, c1, curBlock[5], 6);
            c1 = this.roundFour(c1, d1, a1, b1, curBlock[6], 5);
            b1 = this.roundFour(b1, c1, d1, a1, curBlock[2], 12);

            // Right line: rounds 8, 7, 6, 5 in sequence, starting from the same buffers
            a2 = this.roundEight(A, B, C, D, curBlock[5], 8);
            // The right line uses the functions in reverse order (I, H, G, F) with its own word
            // order, shifts and constants, and never reads a1..d1, so the two lines are
            // independent until they are combined.
            d2 = this.roundEight(D, a2, B, C, curBlock[14], 9);
            c2 = this.roundEight(C, d2, a2, B, curBlock[7], 9);
            b2 = this.roundEight(B, c2, d2, a2, curBlock[0], 11);
            a2 = this.roundEight(a2, b2, c2, d2, curBlock[9], 13);
            d2 = this.roundEight(d2, a2, b2, c2, curBlock[2], 15);
            c2 = this.roundEight(c2, d2, a2, b2, curBlock[11], 15);
            b2 = this.roundEight(b2, c2, d2, a2, curBlock[4], 5);
            a2 = this.roundEight(a2, b2, c2, d2, curBlock[13], 7);
            d2 = this.roundEight(d2, a2, b2, c2, curBlock[6], 7);
            c2 = this.roundEight(c2, d2, a2, b2, curBlock[15], 8);
            b2 = this.roundEight(b2, c2, d2, a2, curBlock[8], 11);
            a2 = this.roundEight(a2, b2, c2, d2, curBlock[1], 14);
            d2 = this.roundEight(d2, a2, b2, c2, curBlock[10], 14);
            c2 = this.roundEight(c2, d2, a2, b2, curBlock[3], 12);
            b2 = this.roundEight(b2, c2, d2, a2, curBlock[12], 6);

            a2 = this.roundSeven(a2, b2, c2, d2, curBlock[6], 9);
            d2 = this.roundSeven(d2, a2, b2, c2, curBlock[11], 13);
            c2 = this.roundSeven(c2, d2, a2, b2, curBlock[3], 15);
            b2 = this.roundSeven(b2, c2, d2, a2, curBlock[7], 7);
            a2 = this.roundSeven(a2, b2, c2, d2, curBlock[0], 12);
            d2 = this.roundSeven(d2, a2, b2, c2, curBlock[13], 8);
            c2 = this.roundSeven(c2, d2, a2, b2, curBlock[5], 9);
            b2 = this.roundSeven(b2, c2, d2, a2, curBlock[10], 11);
            a2 = this.roundSeven(a2, b2, c2, d2, curBlock[14], 7);
            d2 = this.roundSeven(d2, a2, b2, c2, curBlock[15], 7);
            c2 = this.roundSeven(c2, d2, a2, b2, curBlock[8], 12);
            b2 = this.roundSeven(b2, c2, d2, a2, curBlock[12], 7);
            a2 = this.roundSeven(a2, b2, c2, d2, curBlock[4], 6);
            d2 = this.roundSeven(d2, a2, b2, c2, curBlock[9], 15);
            c2 = this.roundSeven(c2, d2, a2, b2, curBlock[1], 13);
            b2 = this.roundSeven(b2, c2, d2, a2, curBlock[2], 11);

            a2 = this.roundSix(a2, b2, c2, d2, curBlock[15], 9);
            d2 = this.roundSix(d2, a2, b2, c2, curBlock[5], 7);
            c2 = this.roundSix(c2, d2, a2, b2, curBlock[1], 15);
            b2 = this.roundSix(b2, c2, d2, a2, curBlock[3], 11);
            a2 = this.roundSix(a2, b2, c2, d2, curBlock[7], 8);
            d2 = this.roundSix(d2, a2, b2, c2, curBlock[14], 6);
            c2 = this.roundSix(c2, d2, a2, b2, curBlock[6], 6);
            b2 = this.roundSix(b2, c2, d2, a2, curBlock[9], 14);
            a2 = this.roundSix(a2, b2, c2, d2, curBlock[11], 12);
            d2 = this.roundSix(d2, a2, b2, c2, curBlock[8], 13);
            c2 = this.roundSix(c2, d2, a2, b2, curBlock[12], 5);
            b2 = this.roundSix(b2, c2, d2, a2, curBlock[2], 14);
            a2 = this.roundSix(a2, b2, c2, d2, curBlock[10], 13);
            d2 = this.roundSix(d2, a2, b2, c2, curBlock[0], 13);
            c2 = this.roundSix(c2, d2, a2, b2, curBlock[4], 7);
            b2 = this.roundSix(b2, c2, d2, a2, curBlock[13], 5);

            a2 = this.roundFive(a2, b2, c2, d2, curBlock[8], 15);
            d2 = this.roundFive(d2, a2, b2, c2, curBlock[6], 5);
            c2 = this.roundFive(c2, d2, a2, b2, curBlock[4], 8);
            b2 = this.roundFive(b2, c2, d2, a2, curBlock[1], 11);
            a2 = this.roundFive(a2, b2, c2, d2, curBlock[3], 14);
            d2 = this.roundFive(d2, a2, b2, c2, curBlock[11], 14);
            c2 = this.roundFive(c2, d2, a2, b2, curBlock[15], 6);
            b2 = this.roundFive(b2, c2, d2, a2, curBlock[0], 14);
            a2 = this.roundFive(a2, b2, c2, d2, curBlock[5], 6);
            d2 = this.roundFive(d2, a2, b2, c2, curBlock[12], 9);
            c2 = this.roundFive(c2, d2, a2, b2, curBlock[2], 12);
            b2 = this.roundFive(b2, c2, d2, a2, curBlock[13], 9);
            a2 = this.roundFive(a2, b2, c2, d2, curBlock[9], 12);
            d2 = this.roundFive(d2, a2, b2, c2, curBlock[7], 5);
            c2 = this.roundFive(c2, d2, a2, b2, curBlock[10], 15);
            b2 = this.roundFive(b2, c2, d2, a2, curBlock[14], 8);

            // Combine both lines into the buffers
            int T = this.bufferB + c1 + d2;
            // The combination is cyclic: each field takes the next field plus one word from each
            // line, so T holds the new A value until bufferA is overwritten last, which lets the
            // old bufferA still feed bufferD.
            this.bufferB = this.bufferC + d1 + a2;
            this.bufferC = this.bufferD + a1 + b2;
            this.bufferD = this.bufferA + b1 + c2;
            this.bufferA = T;
        }

        // Returns the state after the final block.
        return new int[]{this.bufferA, this.bufferB, this.bufferC, this.bufferD};
    }

    /**
     * One step: add the mixed function of the other three words and one message word, then rotate;
     * all additions wrap modulo 2^32 as Java int arithmetic.
     */
    private int roundOne(int a, int b, int c, int d, int k, int s) {
        int T = a + functionF(b, c, d) + k;
        T = rotateLeft(T, s);
        return T;
    }

    private int roundTwo(int a, int b, int c, int d, int k, int s) {
        int T = a + functionG(b, c, d) + k + 1518500249;
        T = rotateLeft(T, s);
        return T;
    }

    private int roundThree(int a, int b, int c, int d, int k, int s) {
        int T = a + functionH(b, c, d) + k + 1859775393;
        T = rotateLeft(T, s);
        return T;
    }

    private int roundFour(int a, int b, int c, int d, int k, int s) {
        // Subtracting a value is the same as adding its two's complement under wrapping int
        // arithmetic.
        int T = a + functionI(b, c, d) + k - 1894007588;
        T = rotateLeft(T, s);
        return T;
    }

    /**
     * Computes exactly what roundOne does; it is kept separate only so each line calls its own
     * step methods.
     */
    private int roundFive(int a, int b, int c, int d, int k, int s) {
        int T = a + functionF(b, c, d) + k;
        T = rotateLeft(T, s);
        return T;
    }

    private int roundSix(int a, int b, int c, int d, int k, int s) {
        int T = a + functionG(b, c, d) + k + 1836072691;
        T = rotateLeft(T, s);
        return T;
    }

    private int roundSeven(int a, int b, int c, int d, int k, int s) {
        int T = a + functionH(b, c, d) + k + 1548603684;
        T = rotateLeft(T, s);
        return T;
    }

    private int roundEight(int a, int b, int c, int d, int k, int s) {
        int T = a + functionI(b, c, d) + k + 1352829926;
        T = rotateLeft(T, s);
        return T;
    }

    /**
     * Creating hex string from hashed array
     *
     * @param mdBuffer - hashed array
     * @return - hashed string
     */
    private String getOutput(int[] mdBuffer) {
        StringBuilder output = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            // Each word is byte-swapped before printing, so its lowest byte appears first, e.g.
            // 0x67452301 prints as "01234567"; %08x keeps leading zeros, giving 8 characters per
            // word and 32 in total.
            output.append(String.format("%08x", this.changeEndianness(mdBuffer[i])));
        }
        return output.toString();
    }

    // Related functions for rounds

    private int functionF(int x, int y, int z) {
        // Bitwise XOR of the three inputs.
        return x ^ y ^ z;
    }

    private int functionG(int x, int y, int z) {
        // A per-bit select: a bit of y where x is 1, a bit of z where x is 0.
        return (x & y) | (~x & z);
    }

    private int functionH(int x, int y, int z) {
        // OR of x with the complement of y, then XOR with z.
        return (x | ~y) ^ z;
    }

    private int functionI(int x, int y, int z) {
        // A per-bit select controlled by z: a bit of x where z is 1, a bit of y where z is 0.
        return (x & z) | (y & ~z);
    }

    /**
     * Reverses the byte order of a 32 bit word.
     *
     * @param x - word buffer
     * @return - word with reversed byte order
     */
    private int changeEndianness(int x) {
        // Masks without shifting, so each part stays in its original byte position until the final
        // shifts move it, e.g. 0x11223344 becomes 0x44332211.
        int b0 = x & 0xff;
        int b1 = x & 0xff00;
        int b2 = x & 0xff0000;
        int b3 = x & 0xff000000;
        // The unsigned shift on b3 keeps the sign bit from spreading into the upper bytes.
        return b0 << 24 | b1 << 8 | b2 >>> 8 | b3 >>> 24;
    }

    /**
     * Rotates a 32 bit word to the left.
     *
     * @param x - 4-byte buffer to be shifted
     * @param n - number of positions to be shifted to the left
     * @return - shifted to n positions word
     */
    private int rotateLeft(int x, int n) {
        // The unsigned right shift brings the high bits back in at the bottom, e.g. rotating
        // 0x80000001 by 1 gives 0x00000003; Java masks shift counts to 5 bits, so n = 0 returns x
        // unchanged.
        return (x << n) | (x >>> 32 - n);
    }
}
