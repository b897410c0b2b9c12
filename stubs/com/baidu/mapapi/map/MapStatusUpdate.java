// Stand-in for the Baidu map SDK: a change of centre and/or zoom; a null centre or NaN zoom keeps the map's own.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
	private final MapStatus change;

	MapStatusUpdate(MapStatus change) {
		this.change = change;
	}

	MapStatus applyTo(MapStatus status) {
		return new MapStatus(change.target != null ? change.target : status.target,
				Float.isNaN(change.zoom) ? status.zoom : change.zoom);
	}
}
