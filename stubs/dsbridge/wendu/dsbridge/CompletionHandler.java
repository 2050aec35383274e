// Stand-in for DSBridge (wendu.dsbridge): only the members this app calls.
package wendu.dsbridge;

/** Given to an asynchronous bridge method: it hands the method's result (or none) back to the page. */
public interface CompletionHandler<T> {

    void complete(T retValue);

    void complete();
}
