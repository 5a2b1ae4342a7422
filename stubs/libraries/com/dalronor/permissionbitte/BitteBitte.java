// Stand-in for the PermissionBitte library (only its R is served): the callback of PermissionBitte.ask.
package com.dalronor.permissionbitte;

public interface BitteBitte {
    /** Every permission the app declares is granted. */
    void yesYouCan();

    /** A permission was refused for good ("don't ask again"). */
    void noYouCant();

    /** A permission was refused, and the user should be told why it is needed. */
    void askNicer();
}
