// Stand-in for the Lotus Domino Java API (NotesFactory); no Domino server is reached.
package lotus.domino;

public class NotesFactory {
    private NotesFactory() {
    }

    public static Session createSession(String host, String user, String password) throws NotesException {
        return createSession(host, null, user, password);
    }

    public static Session createSession(String host, String[] args, String user, String password) throws NotesException {
        throw new NotesException("stand-in reaches no Domino server (" + host + ")");
    }
}
