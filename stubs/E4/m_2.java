// Stand-in for E4.m_2, a shrinker merge: the provider that the decompiled code builds by kind.
package E4;

public final class m_2 {

    public final int kind;

    public m_2(int kind) {
        this.kind = kind;
    }
}
