/*
 * Sends a request built from a config and component factory, returning a future response.
 */
package ads.di;

import androidx.annotation.Nullable;

public interface RequestSender<RequestComponentT, ResponseT> {
   
    ResultFuture<ResponseT> sendRequest(RequestConfig config, RequestComponentFactory<RequestComponentT> componentFactory, @Nullable RequestComponentT requestComponent);

    RequestComponentT getRequestComponent();
}
