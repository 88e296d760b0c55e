// Stand-in for Cicerone 5 (ru.terrakok.cicerone.commands.Back): go back one screen.
package ru.terrakok.cicerone.commands;

public final class Back implements Command {
}
