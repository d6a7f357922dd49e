/*
 * Serves several interfaces from one untyped source, which each method casts as it needs. The
 * canvas methods treat source as CanvasRenderer.Params and forward clipping, resizing and
 * transforms to its canvas. loadConfiguration reads key/value rows through a ContentProviderClient
 * and falls back to an empty map. get() builds an object chosen by kind, and onUpdate reports
 * progress to a ConfigureWidgetPresenter.
 */
package app.account

import android.content.ContentProviderClient
import android.os.RemoteException
import android.util.Log
import com.google.android.gms.internal.measurement.b2_2
import java.util.Collections
import java.util.HashMap
import app.torrilin.history.GetContentUseCases
import graphics.ClipArea
import login.twofactor.phonenumber.ContentLoader
import di.Dependencies
import widget.configure.ConfigureWidgetPresenter
import widget.configure.LoadStatus
import inject.Factory
import callbacks.Consumer
import app.country2.CountryCodeSource
import app.usagehistory.GetUsageHistoryUseCase
import app.usagehistory.TorriLinHistoryUseCaseFactory
import loading.Loadable
import events.LoadEvent
import drawing.CanvasRenderer
import geometry.PackedSize
import geometry.PackedOffset
import timing.Clock
import collections.CompactMap

class ConfigLoader : Factory, Loadable,
    Consumer<LoadEvent>
{
    /**
     * Only get() reads this. Kinds 0, 1 and 4 have their own branches, and any other value,
     * including the default 3, builds a ContentLoader.
     */
    val kind: Int
    /**
     * The no-argument constructor leaves this null. Each method casts it, so the wrong type fails
     * only when that method is called.
     */
    var source: Any? = null

    constructor() {
        kind = 3
    }

    constructor(kind: Int, source: Any?) {
        this.kind = kind
        this.source = source
    }

    fun drawImage(painter: ClipArea, alpha: Int) { (source as CanvasRenderer.Params).canvas().clipArea(painter, alpha)  }

    fun drawRoundRect(left: Float, top: Float, right: Float, bottom: Float, radius: Int) { (source as CanvasRenderer.Params).canvas().clipBounds(left, top, right, bottom, radius)  }

    fun setSize(left: Float, top: Float, right: Float, bottom: Float) { (source as CanvasRenderer.Params).apply {  this.canvas().run {
        // The new size is the current size minus the insets on each side. For example, 100x80 with
        // left 10, right 5, top 4 and bottom 6 becomes 85x70.
        val d = Clock.pack(PackedSize.width(this@apply.size()) - (right + left), PackedSize.height(this@apply.size()) - (bottom + top))

        // A negative width or height, from insets larger than the size, is rejected before the
        // size or canvas changes.
        if (!(PackedSize.width(d) >= 0.0f && PackedSize.height(d) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }


        this@apply.setSize(d)
        // The canvas origin moves to the inset corner, so later drawing starts inside the reduced
        // area.
        translate(left, top)
    }}

    }



    fun rotate(degrees: Float, pivot: Long) {
        (source as CanvasRenderer.Params).canvas().run {
            // Moving to the pivot, rotating and then moving back turns the canvas about the pivot,
            // not the origin. Swapping the steps would rotate about the wrong point.
            translate(PackedOffset.x(pivot), PackedOffset.y(pivot))
            rotate(degrees)
            translate(-PackedOffset.x(pivot), -PackedOffset.y(pivot))
        }
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        (source as CanvasRenderer.Params).canvas().run {
            // This uses the same pivot steps as rotate, so scaling keeps the pivot fixed.
            translate(PackedOffset.x(pivot), PackedOffset.y(pivot))
            scale(scaleX, scaleY)
            translate(-PackedOffset.x(pivot), -PackedOffset.y(pivot))
        }
    }

    fun translate(dx: Float, dy: Float) { (source as CanvasRenderer.Params).canvas().translate(dx, dy)  }

    // Reads the key/value configuration rows; any failure falls back to an empty map
    fun loadConfiguration(): Any {
        val loader = source as b2_2
        val client: ContentProviderClient? = loader.a.acquireUnstableContentProviderClient(loader.b)
        // With no client there is nothing to release, so this returns before the try.
        if (client == null) {
            Log.w("ConfigurationContentLdr", "Unable to acquire ContentProviderClient, using default values")
            return Collections.emptyMap<Any, Any>()
        }
        try {
            // use closes the cursor on every path, including the early returns inside the lambda.
            return client.query(loader.b, b2_2.i, null, null, null).use { cursor ->
                if (cursor == null) {
                    Log.w("ConfigurationContentLdr",
                        "ContentProvider query returned null cursor, using default values")
                    return Collections.emptyMap<Any, Any>()
                }
                val count = cursor.count
                if (count == 0) {
                    return Collections.emptyMap<Any, Any>()
                }
                // Up to 256 rows go into a CompactMap of exact size. Larger results use a HashMap
                // with load factor 1.0, so count entries fit without rehashing.
                val map: MutableMap<String?, String?> = if (count <= 256) CompactMap(count) else HashMap(count, 1.0f)
                while (cursor.moveToNext()) {
                    // Column 0 is the key and column 1 the value. For a repeated key, the later
                    // row's value is kept.
                    map[cursor.getString(0)] = cursor.getString(1)
                }
                // If moveToNext stopped before the end, the map is partial and is dropped.
                if (!cursor.isAfterLast) {
                    Log.w("ConfigurationContentLdr",
                        "Cursor read incomplete (ContentProvider dead?), using default values")
                    return Collections.emptyMap<Any, Any>()
                }
                map
            }
        } catch (e: RemoteException) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", e)
            return Collections.emptyMap<Any, Any>()
        } finally {
            // Runs on every return, including the empty-cursor and RemoteException paths.
            client.release()
        }
    }

    override fun get(): Any? {
        return when (kind) {
            // The ComponentHolder must build an AccountStore, which becomes the
            // AccountCredentialStore's backing store.
            0 -> (source as ComponentHolder).run { AccountCredentialStore((get() as AccountStore)) }
            // Kind 1 returns source unchanged.
            1 -> source
            4 -> (source as TorriLinHistoryUseCaseFactory).run { GetContentUseCases((get() as GetUsageHistoryUseCase)) }
            else -> (source as Dependencies).run { ContentLoader((get() as CountryCodeSource)) }
        }
    }

    override fun onUpdate(update: LoadEvent) {
        (source as ConfigureWidgetPresenter).handleState(LoadStatus.Progress)
    }
}
