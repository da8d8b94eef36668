/*
 * Declares lock and unlock; factory is an implicitly static constant holding LockFactory.instance.
 */
package app.lock;

public interface Lock {
   LockFactory factory = LockFactory.instance;

   void lock();

   void unlock();
}
