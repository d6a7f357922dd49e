/*
 * Coroutine body that writes a byte array to a given file and returns that file. create copies the
 * file and bytes into a fresh instance for each start, invoke runs it at once, and invokeSuspend
 * does the blocking write without suspending.
 */
package app.core;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.soltevio.framework.InvoicesFrameworkImpl$createInvoiceSharedPdfFile$2", f = "InvoicesFrameworkImpl.kt", l = {}, m = "invokeSuspend")
public final class InvoicePdfWriter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final byte[] bytes;

    public InvoicePdfWriter(File file, byte[] bArr, Continuation<? super InvoicePdfWriter> continuation) {
        super(2, (Continuation) continuation);
        this.file = file;
        this.bytes = bArr;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvoicePdfWriter(this.file, this.bytes, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InvoicePdfWriter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // If the coroutine was resumed with a failure, this rethrows it before the file is
            // touched.
            ResultKt.throwOnFailure(obj);
            File file = this.file;
            // The boolean result is ignored. If the file already exists, opening the stream below
            // truncates it, so the old contents are replaced.
            file.createNewFile();
            byte[] bArr = this.bytes;
            // Try-with-resources closes the stream even when write throws.
            try (FileOutputStream stream = new FileOutputStream(file)) {
                stream.write(bArr);
            }
            return file;
        } catch (Throwable thrown) {
            // Any error, including a checked IOException, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
