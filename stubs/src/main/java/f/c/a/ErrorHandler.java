// Stand-in for DeepLinkDispatch's error handler (a delegate's `b`): told of a uri that two equally
// concrete matches tie for.
package f.c.a;

import java.util.List;

public interface ErrorHandler {
    void a(String uri, List<e> matches);
}
