// Stand-in for the Lotus Domino Java API (NotesException); no Domino server is reached.
package lotus.domino;

public class NotesException extends Exception {
    public NotesException(String message) {
        super(message);
    }
}
