// Stand-in for the Przelewy24 payment library's result parser under its shrunk name
// (pl.welrilin.p24lib.c.a), which is not in the tree: reads a transfer screen's result data.
package pl.welrilin.p24lib.c;

import android.content.Intent;
import pl.welrilin.p24lib.transfer.TransferResult;

public final class a_2 {
  public static final String EXTRA_SUCCESS = "pl.welrilin.p24lib.transfer.SUCCESS";
  public static final String EXTRA_ERROR_CODE = "pl.welrilin.p24lib.transfer.ERROR_CODE";

  private a_2() {
  }

  public static TransferResult parseResult(Intent data) {
    if (data == null) {
      return new TransferResult(false, null);
    }
    return new TransferResult(data.getBooleanExtra(EXTRA_SUCCESS, false), data.getStringExtra(EXTRA_ERROR_CODE));
  }
}
