package com.evvevik.gui.dialog2;

import java.util.ArrayList;

/**
 * The page ids of the tab bar (primary: the main tab buttons) and of the More page (secondary),
 * as ListPartitions.partitionIds last filled them. The same lists are handed out each time.
 */
public final class SelectionState {

	private static SelectionState instance = null;

	private final ArrayList primaryIds = new ArrayList();

	private final ArrayList secondaryIds = new ArrayList();

	public static SelectionState getInstance() {
		if (instance == null) {
			instance = new SelectionState();
		}
		return instance;
	}

	public ArrayList getPrimaryIds() {
		return primaryIds;
	}

	public ArrayList getSecondaryIds() {
		return secondaryIds;
	}

	public ArrayList getMainTabIds() {
		return primaryIds;
	}

	public ArrayList getMoreTabIds() {
		return secondaryIds;
	}

	public ArrayList getSelectedIds() {
		return secondaryIds;
	}
}
