/*
 * When invoked, passes the stored density delegate to the renderer's buildDrawBlock.
 */
package app.painter

class RendererInvoker(
    val renderer: RenderHost,
    val scope: DensityDelegate
) : Function0<Unit> {
    override fun invoke() {
        renderer.buildDrawBlock.invoke(scope)
    }
}
