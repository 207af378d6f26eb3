/*
 * Abstract subclass adding no members; onTransact casts its receiver to this type.
 */
package app.appset;

public abstract class AppSetIdCallbackBase extends AppSetIdCallbackStub {

}
