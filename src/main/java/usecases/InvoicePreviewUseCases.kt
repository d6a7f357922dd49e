package usecases

import app.download.DownloadUseCase
import schedulers.AppSchedulers

/** The invoice preview's use cases: the PDF's download, run on [dispatcher]'s schedulers. */
class InvoicePreviewUseCases(val downloadUseCase: DownloadUseCase, val dispatcher: AppSchedulers)
