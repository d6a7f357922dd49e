package app.analytics;

import F8.Client;
import F8.ClientProvider;
import Hb.RepositoryUseCase;
import javax.inject.Provider;
import chat2.ClientUseCase;
import app.usecases.auth.Repository;

/** MgmDataHandler's kind 2 and default kind of get(), moved here unchanged; their providers are in no file. */
final class MgmDataHandlerOtherKinds {
  public final int kind;
  public Object data;

  MgmDataHandlerOtherKinds(int kind, Object data) {
    this.kind = kind;
    this.data = data;
  }

  public Object get() {
    switch (kind) {
      case 2:
        return new RepositoryUseCase(
                ((Repository) ((Provider) data).get())
        );
      default:
        return new ClientUseCase(
                ((Client) ((ClientProvider) data).get())
        );
    }
  }
}
