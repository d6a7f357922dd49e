// Stand-in adapter for z5.g_2, the no-argument androidx.transition transition that the scene helpers
// pass (taken as AutoTransition: fade out, move, fade in).
package z5;

public class g_2 extends androidx.transition.AutoTransition {
}
