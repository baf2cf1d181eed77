// Stand-in for Siren (com.eggheadgames.siren, not served by any registry here):
// how an update of one kind is announced.
package com.eggheadgames.siren;

public enum SirenAlertType {
    FORCE, OPTION, SKIP, NONE
}
