// Stand-in for the obfuscated platform random (l8.a_2), written from its callers.
package l8;

import java.util.concurrent.ThreadLocalRandom;

/** Random source over the platform's thread-local random. */
public class a_2 extends k8.c_2 {

    public a_2() {
    }

    @Override
    public int nextBits(int bitCount) {
        return bitCount == 0 ? 0 : ThreadLocalRandom.current().nextInt() >>> (32 - bitCount);
    }

    @Override
    public int nextInt() {
        return ThreadLocalRandom.current().nextInt();
    }
}
