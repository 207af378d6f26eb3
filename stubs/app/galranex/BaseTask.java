// Stands in for the ads SDK's base of small background tasks.
package app.galranex;

public abstract class BaseTask {
    public BaseTask() {
    }

    public abstract void execute();
}
