package app.net

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.LinkedBlockingQueue

internal class ServiceWaiter : ServiceConnection {

    /**
     * Capacity one holds a single binder; a second put blocks until a waiter takes the first.
     */
    val binderQueue: LinkedBlockingQueue<IBinder> = LinkedBlockingQueue(1)

    var connected = false

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        try {
            binderQueue.put(binder)
        } catch (e: InterruptedException) {
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
    }
}
