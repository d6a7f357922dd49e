// Stand-in adapter for L0.g_2 (androidx.compose.ui.node.ComposeUiNode): its Companion's constructor and setters.
package L0;

import androidx.compose.ui.node.ComposeUiNode;

public final class g_2 {

    private g_2() {
    }

    public static final class a_2 {
        public static final kotlin.jvm.functions.Function0<ComposeUiNode> b_5 = ComposeUiNode.Companion.getConstructor();
        public static final kotlin.jvm.functions.Function2 g_4 = ComposeUiNode.Companion.getSetMeasurePolicy();
        public static final kotlin.jvm.functions.Function2 f_4 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        public static final kotlin.jvm.functions.Function2 j = ComposeUiNode.Companion.getSetCompositeKeyHash();
        public static final kotlin.jvm.functions.Function2 d_4 = ComposeUiNode.Companion.getSetModifier();

        private a_2() {
        }
    }
}
