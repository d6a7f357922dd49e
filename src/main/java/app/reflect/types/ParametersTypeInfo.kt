package app.reflect.types

class ParametersTypeInfo(
    val mainInfo: TypeInfo?,
    val parametersInfo: List<TypeInfo?>,
    val marker: String?
) {
    // Only built when a marker is set, from derived copies of every entry.
    val derived: ParametersTypeInfo? =
        if (marker != null) {
            // Passing a null marker keeps the copy's own derived null, so nesting stops at one
            // level.
            ParametersTypeInfo(
                mainInfo?.derivedCopy(),
                parametersInfo.map { it?.derivedCopy() },
                null
            )
        } else {
            null
        }

    constructor() : this(null, emptyList(), null)
}
