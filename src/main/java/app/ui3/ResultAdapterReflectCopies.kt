// kotlin-reflect's internals, as the shrinker merged them into ResultAdapter's companion:
// computeExpandedTypeInner (expandedTypeUtils.kt), computeConstructorTypeParameters and
// buildPossiblyInnerType (typeParameterUtils.kt). Nothing in the app calls them and kotlin-reflect
// 2.2.21 in the build holds the real ones, so this file stays out of the build (see README).
package app.ui3

internal object ResultAdapterReflectCopies {
        // Follows type-parameter upper bounds and underlying types; null when a constructor repeats.
        fun approximateSupertype(
            type: Lf.g_2,
            visitedSupertype: HashSet<If.d0_2>
        ): Lf.g_2? {
            val context = Jf.p_2.a
            val constructor = context.N(type)
            // visitedSupertype is shared by the whole recursion and never shrinks, so reaching a
            // constructor a second time gives null, and every caller above passes that null on
            // through its `?: return null`.
            if (!visitedSupertype.add(constructor)) return null
            val typeParameter = Jf.b_2.a_2.q(constructor)
            // A non-null typeParameter means the result comes from the parameter's upper bound,
            // expanded recursively, with nullability applied again afterwards.
            if (typeParameter != null) {
                if (typeParameter !is Se.c0_2) {
                    // Only Se.c0_2 parameters are handled; any other kind throws, and the message
                    // carries the value and its class.
                    throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $typeParameter, ${typeParameter::class}")
                }
                val upperBound = I4.J_2.l(typeParameter)
                val expanded = approximateSupertype(upperBound, visitedSupertype) ?: return null
                val boundNullable = Jf.b_2.a_2.B(context.N(upperBound)) ||
                    (upperBound is Lf.h_2 && Jf.b_2.a_2.H(upperBound))
                // This test comes before the one below it. When it matches, context.n0 is applied
                // to the bound itself. The next test applies it to the expanded result instead.
                if (expanded is Lf.h_2 && Jf.b_2.a_2.H(expanded) && Jf.b_2.a_2.G(type) && boundNullable) {
                    return context.n0(upperBound)
                }
                if (!Jf.b_2.a_2.G(expanded) && type is Lf.h_2 && Jf.b_2.a_2.E(type)) {
                    return context.n0(expanded)
                }
                return expanded
            }
            // This is the base case: a constructor that is neither a type parameter nor passes the
            // B check is returned as the given type, unchanged.
            if (!Jf.b_2.a_2.B(constructor)) return type
            if (type !is If.E_2) {
                throw IllegalArgumentException("ClassicTypeSystemContext couldn't handle: $type, ${type::class}")
            }
            // A null underlying type, or a null from its expansion, makes the whole chain return
            // null.
            val underlying = uf.l_2.i(type) ?: return null
            val expanded = approximateSupertype(underlying, visitedSupertype) ?: return null
            // When G holds for type, type itself is kept if expanded already satisfies G or the
            // Lf.h_2/H test; otherwise context.n0 is applied to expanded.
            if (Jf.b_2.a_2.G(type)) {
                return if (Jf.b_2.a_2.G(expanded) || (expanded is Lf.h_2 && Jf.b_2.a_2.H(expanded))) type
                else context.n0(expanded)
            }
            return expanded
        }

        // Appends the type parameters captured from enclosing callables and the outer class.
        fun collectTypeParameters(classifier: Se.i_2): List<Se.c0_2> {
            val declared = classifier.w()
            // Without q(), and with a container that is not Se.a_2, only the declared parameters
            // are returned.
            if (!classifier.q() && classifier.d_5() !is Se.a_2) return declared
            // drop(1) skips the classifier itself, so only its containers are walked. takeWhile
            // ends the walk at the first container that fails its test.
            val fromContainers = generateSequence<Se.k>(classifier, yf.b_2.a).drop(1)
                .takeWhile(Se.d0_2.a)
                .filter(Se.e0_2.a)
                .flatMap(Se.f0_2.a)
                .toList()
            // A second walk over the same chain takes the parameters of the first Se.e_2
            // container. If there is none, the list is empty.
            val fromOuterClass = (generateSequence<Se.k>(classifier, yf.b_2.a).drop(1)
                .firstOrNull { it is Se.e_2 } as Se.e_2?)?.k()?.parameters ?: emptyList()
            if (fromContainers.isEmpty() && fromOuterClass.isEmpty()) {
                return classifier.w()
            }
            // Every captured parameter is wrapped with the same declared.size. The captured ones
            // follow the declared ones, so 2 declared and 1 captured give 3 entries.
            val captured = (fromContainers + fromOuterClass).map {
                Se.c_2(it as Se.c0_2, classifier, declared.size)
            }
            return declared + captured
        }

        fun collectOuterTypeArguments(type: If.M_2, classifier: Se.i_2?, index: Int): A5.h_2? {
            if (classifier == null || Kf.l_2.f(classifier)) return null
            // index is where this classifier's slice of type.K0() starts. Example: with 3
            // arguments and an inner class of 2 parameters, the slice is 0..2 and the outer class
            // starts at 2.
            val toIndex = classifier.w().size + index
            if (!classifier.q()) {
                if (toIndex != type.K0().size) {
                    uf.j_2.o(classifier)
                }
                // When q() is false, this classifier takes every remaining argument and the chain
                // ends with a null outer.
                return A5.h_2(classifier, type.K0().subList(index, type.K0().size), null)
            }
            val arguments: List<If.j0_2> = type.K0().subList(index, toIndex)
            // The next call starts at toIndex. If d_5() is not an Se.i_2, the as? gives null and
            // the chain stops at the null check.
            return A5.h_2(classifier, arguments, collectOuterTypeArguments(type, classifier.d_5() as? Se.i_2, toIndex))
        }
}
