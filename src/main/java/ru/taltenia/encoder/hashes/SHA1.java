package ru.taltenia.encoder.hashes;

import java.util.ArrayList;
import java.util.List;

import ru.taltenia.encoder.utils.ArrayUtils;

/**
 * SHA-1 checksum algorithm.
 * <p>
 * Note: Step and word position values can be found in specifications.
 * @see ArrayUtils
 */
class SHA1 {

    private int bufferA;
    private int bufferB;
    private int bufferC;
    private int bufferD;
    private int bufferE;

    /**
     * Method for Hashing
     *
     * @param input - input text
     * @return - hashed text
     */
    public String getHash(String input) {
        // getBytes() uses the platform default charset, so the digest of non-ASCII text depends on
        // the machine.
        byte[] bytes = input.getBytes();

        List<Integer> messageData = this.appendPaddingBits(bytes);
        messageData = this.appendLength(messageData, bytes.length * 8);
        int[] fBlockArray = ArrayUtils.convertListToArray(messageData);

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

        // Masking keeps each value in 0..255, so the later shifts into a word do not set high bits
        // from sign extension.
        for (byte origByte : origBytes)
            bytes.add(origByte & 0xff);

        // Adding 10000000 at the end
        bytes.add(0x80);

        // Adding zeros to make length module 512 equal to 448 (0x38)
        // Padding bits + length bits = 512
        while (bytes.size() % 64 != 56)
            bytes.add(0x00);

        // The byte count ends at 56 mod 64, leaving exactly two words for the length in the last
        // block.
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

        // The words are packed little-endian here, the same as RIPEMD-128. processHash swaps each
        // one back into the big-endian order SHA-1 needs.
        for (int i = 0; i < paddedBytes.size(); i += 4) {
            // Sum bytes by buffer offset
            format.add(paddedBytes.get(i)
                    | (paddedBytes.get(i + 1) << 8)
                    | (paddedBytes.get(i + 2) << 16)
                    | (paddedBytes.get(i + 3) << 24));
        }

        // The length is big-endian: the high 32 bits come first and are zeros
        // when end of array is not exceeded 2^32
        format.add(0x00000000);

        // Adding length bits at the end, byte-swapped because every word is swapped again later
        format.add(this.changeEndianness(length));

        return format;
    }

    /**
     * Initialize MD buffer
     */
    private void initMdBuffer() {
        this.bufferA = 0x67452301;
        this.bufferB = 0xEFCDAB89;
        this.bufferC = 0x98BADCFE;
        this.bufferD = 0x10325476;
        this.bufferE = 0xC3D2E1F0;
    }

    /**
     * Hashing array using SHA-1 algorithm.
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
        int E;

        // Processing message in 16 word blocks
        int blocksCount = fBlockArray.length;

        // 80 word message schedule
        int[] W = new int[80];

        int T;
        for (int i = 0; i < blocksCount / 16; ++i) {
            // This copy is overwritten immediately by the swapped loop below, so only the swapped
            // values are used.
            System.arraycopy(fBlockArray, i * 16, W, 0, 16);

            // Message words are big-endian
            for (int j = 0; j < 16; ++j)
                W[j] = this.changeEndianness(fBlockArray[i * 16 + j]);

            // Each word depends only on earlier ones (t - 3 down to t - 16), so t must ascend.
            for (int t = 16; t < 80; ++t)
                W[t] = rotateLeft(W[t - 3] ^ W[t - 8] ^ W[t - 14] ^ W[t - 16], 1);

            // Copy buffers into other ones
            A = this.bufferA;
            B = this.bufferB;
            C = this.bufferC;
            D = this.bufferD;
            E = this.bufferE;

            // Doing step - 80 times
            for (int t = 0; t < 80; ++t) {
                // T is computed from the old A..E before any of them is shifted, and the shifts
                // run from E up to A so that no value is overwritten before it is read.
                T = this.roundStep(t, A, B, C, D, E, W[t]);
                E = D;
                D = C;
                C = rotateLeft(B, 30);
                B = A;
                A = T;
            }

            // The sums wrap modulo 2^32, as the algorithm requires.
            this.bufferA += A;
            this.bufferB += B;
            this.bufferC += C;
            this.bufferD += D;
            this.bufferE += E;
        }
        return new int[]{this.bufferA, this.bufferB, this.bufferC, this.bufferD, this.bufferE};
    }

    private int roundStep(int t, int A, int B, int C, int D, int E, int Wt) {
        int T = rotateLeft(A, 5) + this.roundFunction(B, C, D, t) + E + Wt;
        // t is always 0..79 here. The negative literals are the wrapped forms of constants above
        // Integer.MAX_VALUE.
        if (t >= 0 && t <= 19)
            T += 1518500249;
        else if (t >= 20 && t <= 39)
            T += 1859775393;
        else if (t >= 40 && t <= 59)
            T -= 1894007588;
        else if (t >= 60 && t <= 79)
            T -= 899497514;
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
        for (int i = 0; i < 5; i++) {
            // The words are printed without a byte swap, because SHA-1 output is big-endian. Five
            // words give 40 hex characters.
            output.append(String.format("%08x", mdBuffer[i]));
        }
        return output.toString();
    }

    private int roundFunction(int B, int C, int D, int t) {
        if (t >= 0 && t <= 19) {
            return (B & C) | (~B & D);
        } else if (t >= 20 && t <= 39) {
            return B ^ C ^ D;
        } else if (t >= 40 && t <= 59) {
            // The majority function is used for t in 40..59, and the same XOR parity function is
            // used for both 20..39 and 60..79.
            return (B & C) | (B & D) | (C & D);
        } else if (t >= 60 && t <= 79) {
            return B ^ C ^ D;
        }
        // This is never reached for t in 0..79.
        return 0;
    }

    /**
     * Reverses the byte order of a 32 bit word.
     *
     * @param x - word buffer
     * @return - word with reversed byte order
     */
    private int changeEndianness(int x) {
        int b0 = x & 0xff;
        int b1 = x & 0xff00;
        int b2 = x & 0xff0000;
        int b3 = x & 0xff000000;
        return b0 << 24 | b1 << 8 | b2 >>> 8 | (b3 >>> 24);
    }

    /**
     * Rotates a 32 bit word to the left.
     *
     * @param x - 4-byte buffer to be shifted
     * @param n - number of positions to be shifted to the left
     * @return - shifted to n positions word
     */
    private int rotateLeft(int x, int n) {
        // n is 1, 5 or 30 in this class.
        return (x << n) | (x >>> (32 - n));
    }
}
