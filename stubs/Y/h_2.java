// Stand-in for Y.h_2 (androidx.compose.material3.tokens.ShapeKeyTokens, internal to material3): the
// shape keys the code names; W.j3_2 turns one into the theme's shape. c is the medium corner.
package Y;

public enum h_2 {
    c
}
