/*
 * Composable lambda body that draws a ComposeImageView's image through GlideImage. It builds image
 * options from the view's content scale, obtains a remembered plugin component, keeps an
 * image-model function in a remembered slot keyed on the view, and wraps the view in a
 * request-options function before passing all four on. Only the model function survives
 * recompositions unchanged.
 */
package com.soltevio.ui.common;

import kotlin.jvm.functions.Function2;

import app.core.ComponentFactory;

import app.ui.compose.ImageComponentSingletons;

import androidx.compose.runtime.Composer;

import com.skydoves.landscapist.ImageOptions;

import kotlin.Unit;

import com.skydoves.landscapist.components.RememberImageComponentKt;

import com.skydoves.landscapist.components.ImagePluginComponent;

import kotlin.jvm.functions.Function0;

import com.bumptech.glide.request.RequestOptions;

import com.skydoves.landscapist.glide.GlideImage;

public final class ImageViewContent implements Function2<Composer, Integer, Unit> {

    public final ComposeImageView imageView;

    public ImageViewContent(ComposeImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        // Skips only when the low two flag bits equal 2 and skipping is allowed.
        if ((integer & 0x0003) == 0x0002 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Recomputed on each non-skipped run, so a changed content scale is picked up without
            // any remembering.
            ImageOptions loadingState = ImageViewOptionsKt.imageViewOptions(imageView.getContentScale());
            // rememberImageComponent keeps its result across recompositions and is given a shared
            // composable from ImageComponentSingletons.
            ImagePluginComponent pluginRegistry =
                    RememberImageComponentKt.rememberImageComponent(ImageComponentSingletons.imageComponentComposable, composer, 0);
            composer.startReplaceGroup(203369395);
            // changed compares imageView by equality with the value stored last time and records
            // the new one. On the first run the slot is empty, so either path creates the factory.
            boolean changed = composer.changed(imageView);
            Object imageModelValue = composer.rememberedValue();
            if (changed || imageModelValue == Composer.Companion.getEmpty()) {
                imageModelValue = new ComponentFactory(1, imageView);
                composer.updateRememberedValue(imageModelValue);
            }
            // Passed to GlideImage as the image model, a no-argument function that GlideImage
            // calls to obtain what to load.
            Function0 imageModel = (Function0) imageModelValue;
            composer.endReplaceGroup();
            // A new method reference is made on every run, unlike the remembered model, so
            // GlideImage receives a fresh requestOptions function each time.
            Function2<Composer, Integer, RequestOptions> requestOptions = new RoundedCornersModifierFactory(imageView)::invoke;
            // Mask 16174: every parameter but imageModel, requestOptions, component and imageOptions
            // takes its default.
            GlideImage.GlideImage(
                    imageModel,
                    null,
                    null,
                    null,
                    requestOptions,
                    null,
                    pluginRegistry,
                    loadingState,
                    false,
                    null,
                    null,
                    null,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    16174);
        }
        return Unit.INSTANCE;
    }

}
