/*
 * connect() creates an f_2, passes it to the abstract connect(callback), and returns its field a
 * as a PairFunction.
 */
package reactive;

import callbacks.ConnectionCallback;
import functions.PairFunction;

import io.reactivex.g_2;
import io.reactivex.internal.util.f_2;

public abstract class ConnectableSource extends g_2 {
    public final PairFunction connect() {
        f_2 connection = new f_2();
        this.connect(connection);
        return connection.a;
    }

    public abstract void connect(ConnectionCallback callback);
}
