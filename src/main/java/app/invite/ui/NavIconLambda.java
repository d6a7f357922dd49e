/*
 * Draws one of two vector icons as a composable Function2. On each call it reads expanded, picks
 * the matching icon, builds it from path commands the first time and reuses it afterwards. The
 * built icon lives in a static field, so every NavIconLambda instance shares it.
 */
package app.invite.ui;

import P.l1_2;

import Z.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t0.J_2;
import t0.q0_2;

import java.util.ArrayList;

public final class NavIconLambda implements Function2 {
    public final r0_2<Boolean> expanded;

    public NavIconLambda(r0_2<Boolean> expanded) {
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Z.k composer = (Z.k) composerArg;
        // Only the low two bits of changedArg are tested: for 6, 6 & 3 is 2. If composer.s() also
        // returns true, composer.v() is the only call, and no icon is chosen or drawn.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.s()) {
            composer.v();
        } else {
            // Shows a back arrow while expanded, a search icon otherwise; each vector is built once and cached.
            z0.d_2 icon;
            if (((Boolean) expanded.getValue()).booleanValue()) {
                icon = Q.a_2.a;
                // This is null only before the first build. The built icon is stored back into
                // Q.a_2.a below, so later calls from any instance skip the path work.
                if (icon == null) {
                    // The two builders differ only in their name string and in the boolean
                    // argument, which is true here and false for the search icon.
                    z0.d_2.a_2 builder = new z0.d_2.a_2("AutoMirrored.Rounded.ArrowBack", 24.0F, 24.0F, 24.0F,
                            24.0F, 0L, 0, true, 96);
                    int fillType = z0.l_2.a;
                    q0_2 fill = new q0_2(J_2.b);
                    z0.e_2 path = new z0.e_2();
                    path.g(19.0F, 11.0F);
                    // Nodes added straight to path.a sit in call order between the nodes from the
                    // builder methods, so these adds must stay where they are.
                    ArrayList<z0.g_2> nodes = path.a;
                    nodes.add(new z0.g_2.d_2(7.83F));
                    path.f(4.88F, -4.88F);
                    path.c(0.39F, -0.39F, 0.39F, -1.03F, 0.0F, -1.42F);
                    path.c(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F);
                    path.f(-6.59F, 6.59F);
                    path.c(-0.39F, 0.39F, -0.39F, 1.02F, 0.0F, 1.41F);
                    path.f(6.59F, 6.59F);
                    path.c(0.39F, 0.39F, 1.02F, 0.39F, 1.41F, 0.0F);
                    path.c(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F);
                    path.e(7.83F, 13.0F);
                    nodes.add(new z0.g_2.d_2(19.0F));
                    path.c(0.55F, 0.0F, 1.0F, -0.45F, 1.0F, -1.0F);
                    path.i(-0.45F, -1.0F, -1.0F, -1.0F);
                    path.a();
                    z0.d_2.a_2.a(builder, nodes, fill);
                    icon = builder.b();
                    Q.a_2.a = icon;
                }
            } else {
                // Same pattern as the other branch: the icon is read from T.c_2.a and built only
                // while that field is null.
                icon = T.c_2.a;
                if (icon == null) {
                    z0.d_2.a_2 builder = new z0.d_2.a_2("Rounded.Search", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = z0.l_2.a;
                    q0_2 fill = new q0_2(J_2.b);
                    z0.e_2 path = new z0.e_2();
                    path.g(15.5F, 14.0F);
                    path.d(-0.79F);
                    path.f(-0.28F, -0.27F);
                    path.c(1.2F, -1.4F, 1.82F, -3.31F, 1.48F, -5.34F);
                    path.c(-0.47F, -2.78F, -2.79F, -5.0F, -5.59F, -5.34F);
                    path.c(-4.23F, -0.52F, -7.79F, 3.04F, -7.27F, 7.27F);
                    path.c(0.34F, 2.8F, 2.56F, 5.12F, 5.34F, 5.59F);
                    path.c(2.03F, 0.34F, 3.94F, -0.28F, 5.34F, -1.48F);
                    path.f(0.27F, 0.28F);
                    path.j(0.79F);
                    path.f(4.25F, 4.25F);
                    path.c(0.41F, 0.41F, 1.08F, 0.41F, 1.49F, 0.0F);
                    path.c(0.41F, -0.41F, 0.41F, -1.08F, 0.0F, -1.49F);
                    path.e(15.5F, 14.0F);
                    path.a();
                    // A second subpath is added after the first is closed; it starts with its own
                    // path.g and is closed with path.a.
                    path.g(9.5F, 14.0F);
                    path.b(7.01F, 14.0F, 5.0F, 11.99F, 5.0F, 9.5F);
                    path.h(7.01F, 5.0F, 9.5F, 5.0F);
                    path.h(14.0F, 7.01F, 14.0F, 9.5F);
                    path.h(11.99F, 14.0F, 9.5F, 14.0F);
                    path.a();
                    z0.d_2.a_2.a(builder, path.a, fill);
                    icon = builder.b();
                    T.c_2.a = icon;
                }
            }

            // Both branches reach this point with icon non-null, and it is passed with fixed
            // arguments to l1_2.b.
            l1_2.b(icon, null, null, 0L, composer, 48, 12);
        }

        return Unit.INSTANCE;
    }
}
